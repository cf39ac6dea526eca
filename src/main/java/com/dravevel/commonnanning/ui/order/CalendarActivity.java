/*
 * Shows a two-month calendar picker, marks lunar dates and holidays, fills in per-day prices
 * passed in by the caller, and returns the chosen date or date range as the activity result.
 * onCreate reads the Intent in initView, which also creates the empty list and CalendarAdapter.
 * initDate then builds both months and refreshes that adapter, so initView must run first.
 * initDate moves each month's price object into monthPrice or lineMonthPrice before calling
 * setCurMonthDay, which reads those fields. Taps arrive through onDaySelectListener from
 * CalendarAdapter, and s_begDate holds the first pick until a range is completed or the screen
 * closes.
 */
package com.dravevel.commonnanning.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.entity.DateInfo;
import com.dravevel.commonnanning.ui.entity.LineMonthPriceBean;
import com.dravevel.commonnanning.ui.entity.SceneryMonthPriceEntity;
import com.dravevel.commonnanning.utils.DateUtil;
import com.dravevel.commonnanning.utils.Utils;
import com.dravevel.view.HeadView;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.util.ToastUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Description：日历界面（显示当前月和下个月）
 *      type:0,SceneryMonthPriceEntity
 *      type:2,LineMonthPriceBean
 */
public class CalendarActivity extends BaseActivity implements CalendarAdapter.OnDaySelectListener {
    @BindView(R.id.head_order_calendar)
    HeadView headView;

    private ListView lvdate;// 显示日历
    private CalendarAdapter adapter;
    private List<DateInfo> listDate;
    private Context context;
    private boolean isSelectDouble = false; // 是否选择开始和结束两个日期
    /**
     * s_begDate stays null until the first accepted tap; once it is set, the next accepted tap is
     * treated as the end of a range.
     */
    private String s_begDate; // 被选中的开始时间
    private String s_endDate; // 被选中的结束时间
    /**
     * setCurMonthDay compares each built date string with these caller-supplied dates to flag the
     * begin and end cells.
     */
    private String begDate; // 第一次进来的时候开始时间
    private String endDate; // 第一次进来的时候结束时间
    /**
     * A type of 4 in the Intent is rewritten to 0 in initView, so only 0 and 2 choose a price
     * source; any other value builds a calendar with no prices and skips the price checks.
     */
    private int type = 0; // 0:景区价格, 2:线路价格

    /**
     * monthPrice and lineMonthPrice point at the month being built and are swapped by initDate for
     * each of the two months; the current/next fields keep the Intent extras.
     */
    private SceneryMonthPriceEntity monthPrice, currentMonthPrice, nextMonthPrice;
    private LineMonthPriceBean lineMonthPrice, lineCurrentMonthPrice, lineNextMonthPrice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_calendar);
        ButterKnife.bind(this);
        context = this;
        headView.setTitle("时间选择");
        initView();
        initDate();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_calendar;
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        begDate = intent.getStringExtra("begDate");
        // isSelectDouble keeps its false default when the extra is absent, and endDate is read
        // only in range mode, so in single mode it stays null.
        if (intent.hasExtra("isSelectDouble")) {
            isSelectDouble = intent.getBooleanExtra("isSelectDouble", false);
        }
        if (isSelectDouble) {
            endDate = intent.getStringExtra("endDate");
        }
        type = intent.getIntExtra("type", 0);
        if (type == 4) { // 按type 0 处理
            type = 0;
        }
        if (type == 0) {
            // Both extras are cast to the price class for this type; a missing extra leaves the
            // field null, and setCurMonthDay checks it with Utils.isnotNull before reading it.
            currentMonthPrice = (SceneryMonthPriceEntity) intent.getSerializableExtra("current");
            nextMonthPrice = (SceneryMonthPriceEntity) intent.getSerializableExtra("next");
        } else if (type == 2) {
            lineCurrentMonthPrice = (LineMonthPriceBean) intent.getSerializableExtra("current");
            lineNextMonthPrice = (LineMonthPriceBean) intent.getSerializableExtra("next");
        }
        lvdate = (ListView) findViewById(R.id.lvdate);
        listDate = new ArrayList<>();
        // The adapter holds this same listDate instance, so initDate refills it in place rather
        // than replacing it.
        adapter = new CalendarAdapter(this, listDate);
        lvdate.setAdapter(adapter);
        adapter.setOnDaySelectListener(this);
    }

    @Override
    public void initData() {
    }
  
    @Override
    public void onDaySelectListener(View view, DateInfo.Days day) {
        // Taps are rejected for dates before today, for type 0 days with no price string, and for
        // type 2 days whose price text is -1; an exception thrown during these checks is printed
        // and the selection goes on.
        try {
            if (DateUtil.formatDate2(day.getDay()).getTime() < DateUtil.formatDate2(DateUtil.getCurDate()).getTime()) {
                ToastUtils.showShort("选择日期不能小于当前日期");
                return;
            }
            // setCurMonthDay sets a type 0 price only when the entry is not -1.0 and its date
            // matches, so such days arrive here without one.
            if (type == 0 && !Utils.isnotNull(day.getPrice())) {
                ToastUtils.showShort("选择的日期无效");
                return;
            }
            // The price string is built by concatenating the bean's price, so both the -1 and the
            // -1.0 forms are compared.
            if (type == 2 && ("-1.0".equals(day.getPrice()) || "-1".equals(day.getPrice()))) {
                // 价格为-1表示已告罄
                ToastUtils.showShort("当前票已告罄，请重新选择");
                return;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Passes the stored begin and end cell views back to GridView2Adapter.backInit before a
        // new selection is drawn; 1 marks the begin view and 2 the end view, as in selectView.
        if (!"".equals(begDate)) {
            if (GridView2Adapter.viewIn != null) {
                GridView2Adapter.backInit(GridView2Adapter.viewIn, 1);
            }
        }
        if (!"".equals(endDate)) {
            if (GridView2Adapter.viewOut != null) {
                GridView2Adapter.backInit(GridView2Adapter.viewOut, 2);
            }
        }
        // Second pick in range mode: the same date again is ignored, an earlier date becomes the
        // new begin and waits for another tap, and a later date finishes with begDate, endDate and
        // result code 200. For example, begin day 2 then day 10 returns both, while begin day 10
        // then day 2 makes day 2 the begin.
        if (s_begDate != null && !s_begDate.equals("")) {
            s_endDate = day.getDay();
            if (s_begDate.equals(s_endDate)) {
                return;
            }
            if (DateUtil.formatDate2(s_endDate).getTime() < DateUtil.formatDate2(s_begDate).getTime()) {
                GridView2Adapter.selectView(view, 1);
                s_begDate = day.getDay();
            } else {
                GridView2Adapter.selectView(view, 2);
                Intent intent = new Intent();
                intent.putExtra("begDate", s_begDate);
                intent.putExtra("endDate", s_endDate);
                setResult(200, intent);
                finish();
            }
        } else {
            // First pick: in single mode the activity returns at once with begDate and, for types
            // 0 and 2, the day's price bean under dayPrice; in range mode it only highlights the
            // begin cell.
            s_begDate = day.getDay();
            GridView2Adapter.selectView(view, 1);
            if (!isSelectDouble) {
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putString("begDate", s_begDate);
                if (type == 0) {
                    bundle.putSerializable("dayPrice", day.getDatePriceBean());
                } else if (type == 2) {
                    bundle.putSerializable("dayPrice", day.getLineDatePriceBean());
                }
                intent.putExtras(bundle);
                setResult(200, intent);
                finish();
            }
        }
    }

    private void initDate() {
        // Builds the months into a temporary list, then swaps them into listDate in one step and
        // notifies the adapter.
        List<DateInfo> listdatetemp = new ArrayList<>();
        Date date = new Date();
        // Two passes, i = 0 and i = 1, each applied as an offset to today through
        // DateUtil.addDate, giving the current and next month of the class description; the header
        // reads year + 年 + month + 月.
        for (int i = 0; i < 2; i++) {
            DateInfo listdateitem = new DateInfo();
            Date date_temp = DateUtil.addDate(date, 2, i);
            listdateitem.setMonth(DateUtil.formatYear(date_temp) + "年"
                    + DateUtil.formatMonth(date_temp) + "月");
            if (type == 0) {
                if (i == 0) {
                    monthPrice = currentMonthPrice;
                } else {
                    monthPrice = nextMonthPrice;
                }
            } else if (type == 2) {
                if (i == 0) {
                    lineMonthPrice = lineCurrentMonthPrice;
                } else {
                    lineMonthPrice = lineNextMonthPrice;
                }
            }
            // setCurMonthDay reads monthPrice or lineMonthPrice, so the assignment above must come
            // first.
            List<DateInfo.Days> days_list = setCurMonthDay(date_temp);
            DateInfo.Days item = days_list.get(0);
            // When the spring festival falls on the first cell of the second month, its eve is the
            // last day of the first month, which setCurMonthDay could not reach. Index 0 is a real
            // day only when the month starts on a Sunday; otherwise it is a blank padding cell
            // with empty lunar text.
            if (i != 0) {
                if (item.getDisplayNongliDate().equals("春节")) {
                    DateInfo lastItem = listdatetemp.get(i - 1);
                    DateInfo.Days temp = lastItem.getListDay().get(
                            lastItem.getListDay().size() - 1);
                    temp.setDisplayNongliDate("除夕");
                    temp.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                }
            }
            listdateitem.setListDay(days_list);
            listdatetemp.add(listdateitem);
        }
        listDate.clear();
        listDate.addAll(listdatetemp);
        adapter.notifyDataSetChanged();
    }

    /**
     * 设置当前月份每个天的值
     *
     * @param date 当前月份
     */
    private List<DateInfo.Days> setCurMonthDay(Date date) {
        // Returns blank padding cells for the weekdays before the 1st, followed by one cell for
        // each day of the month.
        List<DateInfo.Days> list = new ArrayList<>();
        String yyyyMMdd = DateUtil.formatYearMonth(date);// 获取年月
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);// 设置当月第一天
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, so this is the number of blank cells with Sunday
        // as the first column: a month that starts on Wednesday (4) gets 3 blanks.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;// 获取当前月的第一天的星期数,换算一下,以周日为星期的开始
        int dayOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);// 获取当前月的天数
        //1、设置第一个日期前面的空日期数据
        for (int j = 0; j < week; j++) {
            DateInfo.Days day = new DateInfo.Days();
            // Blank cells carry empty day text; CalendarAdapter ignores taps on them, and the eve
            // checks skip them by this emptiness.
            day.setDay("");
            day.setDisplayDay("");
            day.setNongliDate("");
            day.setDisplayNongliDate("");
            list.add(day);
        }
        //2、设置该月的第一天之后的日期数据
        for (int i = 1; i <= dayOfMonth; i++) {
            String day = i + "";
            // Pads the day to two digits so the date string matches the form compared with today,
            // begDate and endDate: day 5 becomes 05.
            if (day.length() == 1) {
                day = "0" + i;
            }
            String days_date = yyyyMMdd + "-" + day;// 日期
            DateInfo.Days days_item = DateUtil.getLunar(days_date);
            days_item.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
            if (type == 0) {
                if (Utils.isnotNull(monthPrice)) {
                    SceneryMonthPriceEntity.DataPricesBean.DatePriceBean priceBean
                            = monthPrice.getDataPrices().getDatePrice().get(i - 1);
                    if (priceBean.getPrice() != -1.0) { // -1表示无有效价格
                        if (priceBean.getDate() == i) {
                            days_item.setPrice(priceBean.getPrice() + "");
                        }
                    }
                    // The bean is attached even when no price was set, and it is what
                    // onDaySelectListener returns as dayPrice.
                    days_item.setDatePriceBean(priceBean);
                }
            } else if (type == 2) {
                if (Utils.isnotNull(lineMonthPrice)) {
                    if (Utils.isnotNull(lineMonthPrice.getDataPrices().getDatePrice())) {
                        LineMonthPriceBean.DataPricesBean.DatePriceBean bean
                                = lineMonthPrice.getDataPrices().getDatePrice().get(i - 1);
                        if (bean.getDate() == i) {
                            // Unlike type 0, the price is copied even when it is -1, and
                            // onDaySelectListener then reports that day as sold out.
                            days_item.setPrice(bean.getPrice() + "");
                        }
                        days_item.setLineDatePriceBean(bean);
                    }
                }
            }
            days_item.setType(type); // 将type存入bean中
            // Only holiday cells get show set to true and the orange lunar colour.
            if (days_item.isHoliday()) {
                days_item.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                days_item.setShow(true);
            } else {
                days_item.setShow(false);
            }
            days_item.setDefNongTextSize(context.getResources().getDimension(R.dimen.txt_12));
            // A spring festival day marks the cell before it as the eve, unless that cell is blank
            // padding; a festival on the 1st has only padding or nothing before it, and that case
            // is left to initDate.
            if (days_item.getDisplayNongliDate().equals("春节")) {
                if (list.size() > 0) {
                    DateInfo.Days temp = list.get(list.size() - 1);
                    if (temp.getDay().length() > 0) {
                        temp.setDisplayNongliDate("除夕");
                        temp.setDefNongTextColor(context.getResources().getColor(R.color.txt_orange));
                    }
                }
            }
            days_item.setDefTextColor(context.getResources().getColor(R.color.txt_gray));
            days_item.setDefTextSize(context.getResources().getDimension(R.dimen.txt_13));
            // Today's cell displays 今天 instead of its number, because day is replaced before it
            // becomes the display text.
            if (DateUtil.getCurDate().equals(days_date)) {
                day = "今天";
                days_item.setCurDay(true);
            }
            // A date equal to both begDate and endDate is flagged only as the begin day.
            if (days_date.equals(begDate)) {
                days_item.setBeginDay(true);
            } else if (days_date.equals(endDate)) {
                days_item.setEndDay(true);
            }
            days_item.setDay(days_date);
            // Removes the padding added above for display: 05 becomes 5, while 10 to 31 and 今天 are
            // left unchanged.
            if (day.startsWith("0")) {
                day = day.replace("0", "");
            }
            days_item.setDisplayDay(day);
            days_item.setBgColor(-1);
            list.add(days_item);
        }
        return list;
    }
}
