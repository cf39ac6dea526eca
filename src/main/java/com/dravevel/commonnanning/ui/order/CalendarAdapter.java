/*
 * Feeds the calendar ListView one row per DateInfo month: each row shows the month title and a
 * grid of that month's day cells. Taps on real days are handed to the listener that the activity
 * registers. The adapter reads the caller's list directly, so changes show after
 * notifyDataSetChanged.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.DateInfo;
import com.dravevel.commonnanning.view.MyGridview;

import java.util.List;

/**
 * Description：用于填充日历界面第一个listView
 */
public class CalendarAdapter extends BaseAdapter {
    private Context context;
    private List<DateInfo> listDate ;
    
    public CalendarAdapter(Context context, List<DateInfo> listDate) {
        this.context = context;
        this.listDate = listDate;
    }

    @Override
    public int getCount() {
        return listDate.size();
    }

    @Override
    public Object getItem(int i) {
        return listDate.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            holder = new ViewHolder();
            // Rows are inflated once and reused through the ViewHolder tag; the grid adapter and
            // the click listener are still rebuilt on every call, because a reused row may now
            // show the other month.
            view = LayoutInflater.from(context).inflate(R.layout.item_order_calendar, null);
            holder.tv_yyyyMonth = (TextView) view.findViewById(R.id.tv_yyyyMonth);
            holder.gv_calendar = (MyGridview) view.findViewById(R.id.gv_calendar);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DateInfo listDateItem = listDate.get(i);
        holder.tv_yyyyMonth.setText(listDateItem.getMonth());
        List<DateInfo.Days> listDay = listDateItem.getListDay();
        GridView2Adapter adapter = new GridView2Adapter(context, listDay);
        holder.gv_calendar.setAdapter(adapter);

        holder.gv_calendar.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DateInfo.Days day = (DateInfo.Days) parent.getAdapter().getItem(position);
                // Blank padding cells carry an empty day string and are ignored; the tap is also
                // dropped when no callback is set.
                if ("".equals(day.getDay())) return;
                if (callBack != null) {
                    callBack.onDaySelectListener(view, day);
                }
            }
        });
        return view;
    }
    
    static class ViewHolder {
        TextView tv_yyyyMonth;  // 年-月
        MyGridview gv_calendar; // 日历
    }
    
    public interface OnDaySelectListener{
        void onDaySelectListener(View view, DateInfo.Days day);
    }
    
    /**
     * CalendarActivity sets this right after construction; while it is null, taps on days do
     * nothing.
     */
    private OnDaySelectListener callBack;
    public void setOnDaySelectListener(OnDaySelectListener listener){
        this.callBack = listener;
    }
}
