/*
 * Fills a grid of calendar day cells for picking a check-in and check-out date, and marks the
 * chosen cells. getView binds each cell from a DateInfo.Days entry, then reapplies the start and
 * end styles and shades cells inside the chosen range. selectView and backInit restyle one cell
 * directly and keep the chosen dates and views in static fields shared by every adapter instance.
 * Both rely on views made by getView, because they read the holder from the view's tag and the
 * Days from the day text's tag.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.DateInfo;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 预订日期 选择GridView的Adapter
 */
public class GridView2Adapter extends BaseAdapter {

    //开始时间
    private static String startDate;
    //结束时间
    private static String endDate;

    private Context context;
    /**
     * One entry per grid cell; an entry whose day is the empty string is a padding cell.
     */
    private List<DateInfo.Days> listDay;
    /**
     * 存放入住和离店中间的view
     */
    public static List<View> viewList = new ArrayList<>();
    /**
     * 选中的开始的view
     */
    public static View viewIn;
    /**
     * 选中的结束的view
     */
    public static View viewOut;


    public GridView2Adapter(Context context, List<DateInfo.Days> listDay) {
        this.context = context;
        this.listDay = listDay;
    }

    @Override
    public int getCount() {
        return listDay.size();
    }

    @Override
    public Object getItem(int i) {
        return listDay.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Recycled views keep their holder in the tag, so findViewById runs only when a cell is
        // first inflated.
        GrideViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_order_gridview, null);
            holder = new GrideViewHolder();
            holder.tvNL = view.findViewById(R.id.tv_calendar);
            holder.tvDay = view.findViewById(R.id.tv_calendar_day);
            holder.tvPrice = view.findViewById(R.id.tv_price);
            view.setTag(holder);
        } else {
            holder = (GrideViewHolder) view.getTag();
        }
        // getDay() must not be null, because equals is called on it.
        DateInfo.Days days = listDay.get(position);
        // An empty day marks a padding cell, and its text fields are cleared.
        if (!days.getDay().equals("")) {
            holder.tvDay.setText(days.getDisplayDay());
            holder.tvDay.setTextColor(days.getDefTextColor());
            holder.tvDay.setTextSize(TypedValue.COMPLEX_UNIT_PX,days.getDefTextSize());
            holder.tvDay.setTag(days);
            holder.tvNL.setText(days.getDisplayNongliDate());
            holder.tvNL.setTextColor(days.getDefNongTextColor());
            holder.tvNL.setTextSize(TypedValue.COMPLEX_UNIT_PX,days.getDefNongTextSize());

            // isShow is switched by selectView and backInit, so a chosen day keeps its lunar line
            // visible after a rebind.
            if (days.isShow()) {
                holder.tvNL.setVisibility(View.VISIBLE);
            } else {
                holder.tvNL.setVisibility(View.INVISIBLE);
            }

            // Cleared first because a recycled view may still show the price of another day.
            holder.tvPrice.setText("");
            //0 显示价格
            if (Utils.isnotNull(days.getPrice()) && days.getType() == 0) {
                holder.tvPrice.setText("￥"+days.getPrice());
            }

            //自定义标签
            if (days.getType() == 2){
                // A type 2 day priced "-1" or "-1.0" replaces its day number with the sold-out
                // label in grey; any other price, for example "88", shows as "￥88".
                if("-1.0".equals(days.getPrice())||"-1".equals(days.getPrice())){
                    //告罄
                    holder.tvDay.setText("已告罄");
                    holder.tvDay.setTextColor(context.getResources().getColor(R.color.txt_gray));
                }else{
                    //显示价格
                    holder.tvPrice.setText("￥"+days.getPrice());
                }
            }
        } else {
            holder.tvDay.setText("");
            holder.tvNL.setText("");
            holder.tvPrice.setText("");
        }

        // Resets any highlight left on a recycled view before the selection styles below are
        // reapplied.
        view.setBackgroundColor(Color.WHITE);

        //今天
        if (days.isCurDay()) {
        }

        //开始时间
        if(days.isBeginDay()){
            // selectView overrides the white background with the main color and writes the label
            // of a type 1 day.
            selectView(view,1);
        }

        //结束时间
        if(days.isEndDay()){
            selectView(view,2);
        }

        //在开始时间和结束时间中间
        if (Utils.isnotNull(startDate) && Utils.isnotNull(endDate)&& DateUtil.COMPARE_DATE(days.getDay(),startDate,endDate)) {
            // A cell bound more than once may be added again; backInit whitens every entry, so
            // repeats only cost extra passes.
            viewList.add(view);
            view.setBackgroundColor(context.getResources().getColor(R.color.commit_unfocusable));
        }
        try {
            // Only padding cells have an empty display day, so only they turn grey here.
            if(days.getDisplayDay().equals("")||days.getDisplayDay().length()<1){
                holder.tvDay.setTextColor(Color.GRAY);//日期不同显示颜色
            }
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("异常",e.toString());
        }


        return view;
    }

    /**
     * Cached child views of a cell; selectView and backInit read it from the cell's tag.
     */
    public class GrideViewHolder {
        TextView tvNL;
        TextView tvDay;
        TextView tvPrice;
    }


    /**
     * 恢复
     */
    public static void backInit(View view, int type) {
        // Undoes selectView for one cell: type 1 clears the start day and startDate, and any other
        // value clears the end day and endDate. Weekend or holiday days keep their lunar text
        // visible; other days hide it. Every shaded in-range view is then reset to white and the
        // list is emptied, so the range must be rebuilt by a later getView pass.
        GrideViewHolder holders = (GrideViewHolder) view.getTag();
        DateInfo.Days daysInfo = (DateInfo.Days) holders.tvDay.getTag();
        daysInfo.setShow(false);
        view.setBackgroundColor(Color.WHITE);
        holders.tvDay.setTextColor(daysInfo.getDefTextColor());
        holders.tvPrice.setTextColor(Color.WHITE);
        //是周末
        if(daysInfo.isHoliday()){
            holders.tvNL.setVisibility(View.VISIBLE);
            holders.tvNL.setTextColor(daysInfo.getDefNongTextColor());
            holders.tvNL.setText(daysInfo.getDisplayNongliDate());
        }else{
            holders.tvNL.setVisibility(View.INVISIBLE);
        }

        if (type == 1) {
            daysInfo.setBeginDay(false);
            startDate = null;
        }else{
            daysInfo.setEndDay(false);
            endDate = null;
        }

        if (Utils.isnotNull(viewList)&&viewList.size()>0) {
            for (View v : viewList) {
                v.setBackgroundColor(Color.WHITE);
            }
            viewList.clear();
        }
    }


    /**
     * 选择
     */

    public static void selectView(View view, int type) {
        // Marks a cell as chosen: type 1 makes it the start (viewIn), and any other value makes it
        // the end (viewOut). startDate and endDate are recorded only for Days of type 1, and only
        // those receive the check-in or check-out label. For other day types the range shading in
        // getView is not triggered.
        GrideViewHolder holders = (GrideViewHolder) view.getTag();
        DateInfo.Days daysInfo = (DateInfo.Days) holders.tvDay.getTag();
        daysInfo.setShow(true);
        view.setBackgroundResource(R.color.main);
        holders.tvDay.setTextColor(Color.WHITE);
        holders.tvDay.setText(daysInfo.getDisplayDay());
        //是周末
        if(daysInfo.isHoliday()){
            holders.tvNL.setTextColor(Color.WHITE);
            holders.tvNL.setVisibility(View.VISIBLE);
        }else{
            holders.tvNL.setVisibility(View.INVISIBLE);
        }
        // The price label turns white so it shows on the main-color background.
        holders.tvPrice.setTextColor(Color.WHITE);

        if (type == 1) {
            if(daysInfo.getType()==1){
                holders.tvPrice.setText("入住");
                startDate = daysInfo.getDay();
            }
            daysInfo.setBeginDay(true);
            viewIn = view;
        }else{
            if(daysInfo.getType()==1){
                holders.tvPrice.setText("离店");
                endDate = daysInfo.getDay();
            }
            daysInfo.setEndDay(true);
            viewOut = view;
        }
    }
}
