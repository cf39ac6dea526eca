// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served by any registry): OptionsPickerView, up to three linked columns of options in a dialog.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.dravevel.commonnanning.R;

import java.util.List;

/**
 * A dialog with the caller's layout (its buttons) over one to three columns of options. The
 * second column lists options2.get(first choice), the third options3.get(first).get(second).
 * {@link #returnData()} hands the chosen indexes to the OnOptionsSelectListener. isDialog(true)
 * shows it centred, false at the bottom, full width.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int layoutRes;
        private CustomListener customListener;
        private boolean dialog;
        private int option1;
        private int option2;
        private int option3;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** The layout shown above the columns; customListener gets its view to wire the buttons. */
        public Builder setLayoutRes(int res, CustomListener customListener) {
            this.layoutRes = res;
            this.customListener = customListener;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            this.dialog = isDialog;
            return this;
        }

        /** The indexes chosen when the picker opens. */
        public Builder setSelectOptions(int option1) {
            this.option1 = option1;
            return this;
        }

        public Builder setSelectOptions(int option1, int option2, int option3) {
            this.option1 = option1;
            this.option2 = option2;
            this.option3 = option3;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final OnOptionsSelectListener listener;
    private final Dialog dialog;
    private final View content;
    /**
     * The columns are platform NumberPicker widgets here, unlike Android-PickerView, which draws
     * its own wheel views.
     */
    private final NumberPicker column1;
    private final NumberPicker column2;
    private final NumberPicker column3;
    private final int start1;
    private final int start2;
    private final int start3;
    private List<T> options1;
    private List<List<T>> options2;
    private List<List<List<T>>> options3;

    private OptionsPickerView(Builder builder) {
        listener = builder.listener;
        start1 = builder.option1;
        start2 = builder.option2;
        start3 = builder.option3;
        Context context = builder.context;
        content = LayoutInflater.from(context).inflate(R.layout.pickerview_options, null);
        column1 = content.findViewById(R.id.pickerview_options1);
        column2 = content.findViewById(R.id.pickerview_options2);
        column3 = content.findViewById(R.id.pickerview_options3);
        if (builder.layoutRes != 0) {
            FrameLayout custom = content.findViewById(R.id.pickerview_custom);
            View customView = LayoutInflater.from(context).inflate(builder.layoutRes, custom, false);
            custom.addView(customView);
            if (builder.customListener != null) {
                builder.customListener.customLayout(customView);
            }
        }
        column1.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn2(0);
                fillColumn3(0);
            }
        });
        column2.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillColumn3(0);
            }
        });

        // This is always a Dialog here, even after isDialog(false), which only sets bottom gravity
        // and full width. Android-PickerView in that mode adds its view to the activity's decor
        // view instead, so here the picker is always the latest dialog.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            if (builder.dialog) {
                window.setGravity(Gravity.CENTER);
            } else {
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    /** One column. */
    public void setPicker(List<T> options1) {
        setPicker(options1, null, null);
    }

    /** Linked columns: options2.get(i) belongs to options1.get(i), options3.get(i).get(j) to options2.get(i).get(j). */
    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        fill(column1, options1, start1);
        fillColumn2(start2);
        fillColumn3(start3);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Hands the chosen indexes (0 for a column not shown) to the OnOptionsSelectListener. */
    public void returnData() {
        if (listener != null) {
            listener.onOptionsSelect(chosen(column1), chosen(column2), chosen(column3), content);
        }
    }

    private void fillColumn2(int start) {
        List<T> items = options2 == null || chosen(column1) >= options2.size() ? null : options2.get(chosen(column1));
        fill(column2, items, start);
    }

    private void fillColumn3(int start) {
        List<List<T>> byFirst = options3 == null || chosen(column1) >= options3.size() ? null : options3.get(chosen(column1));
        List<T> items = byFirst == null || chosen(column2) >= byFirst.size() ? null : byFirst.get(chosen(column2));
        fill(column3, items, start);
    }

    private static int chosen(NumberPicker column) {
        return column.getVisibility() == View.VISIBLE ? column.getValue() : 0;
    }

    private static void fill(NumberPicker column, List<?> items, int start) {
        if (items == null || items.isEmpty()) {
            column.setVisibility(View.GONE);
            return;
        }
        String[] labels = new String[items.size()];
        for (int i = 0; i < labels.length; i++) {
            labels[i] = String.valueOf(items.get(i));
        }
        column.setDisplayedValues(null);
        column.setMinValue(0);
        column.setMaxValue(labels.length - 1);
        column.setDisplayedValues(labels);
        column.setWrapSelectorWheel(false);
        column.setValue(start);
        column.setVisibility(View.VISIBLE);
    }
}
