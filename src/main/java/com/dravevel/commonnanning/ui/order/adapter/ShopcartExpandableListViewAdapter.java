/*
 * Feeds an ExpandableListView from a list of GroupInfo and a map from each group's id to its
 * ProductInfo list; group positions index the list, and child positions index that group's list.
 * Row views are inflated once and reused, and every bind re-reads the model and re-attaches
 * listeners for the current positions. Checkbox taps update the model's selected flag before
 * calling CheckInterface. Plus and minus taps go to ModifyCountInterface together with the count
 * view, and that interface makes the actual change.
 */
package com.dravevel.commonnanning.ui.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dravevel.commonnanning.R;
import com.dravevel.commonnanning.ui.order.GroupInfo;
import com.dravevel.commonnanning.ui.order.ProductInfo;

import java.util.List;
import java.util.Map;

/**
 * 购物车列表: 组行(勾选框和名称)下面是商品行(勾选框、图片、名称、规格、单价、数量加减)。
 * 勾选和加减交给 CheckInterface / ModifyCountInterface 处理。
 */
public class ShopcartExpandableListViewAdapter extends BaseExpandableListAdapter {
    private List<GroupInfo> groups;
    /**
     * Keyed by GroupInfo id; every group in groups must have an entry here, or counting or
     * fetching its children throws NullPointerException.
     */
    private Map<String, List<ProductInfo>> children;
    private Context context;
    /**
     * Both callbacks are read at click time, so they must be set before the user taps; a null one
     * throws NullPointerException on the first tap.
     */
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public ShopcartExpandableListViewAdapter(List<GroupInfo> groups, Map<String, List<ProductInfo>> children, Context context) {
        this.groups = groups;
        this.children = children;
        this.context = context;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Children are found by the group's id, not its position, so reordering groups keeps each
        // group's products as long as the map is unchanged.
        return children.get(groups.get(groupPosition).getId()).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children.get(groups.get(groupPosition).getId()).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, which is why hasStableIds returns false: a position does not
        // identify the same item after the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row still holds listeners from its previous position until they are replaced
        // below.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcart_group, parent, false);
        }
        final GroupInfo group = (GroupInfo) getGroup(groupPosition);
        final CheckBox cbGroup = convertView.findViewById(R.id.cb_group);
        TextView tvGroupName = convertView.findViewById(R.id.tv_group_name);
        tvGroupName.setText(group.getName());
        // The checked state is set before the listener is attached, and a click listener does not
        // fire on setChecked, so binding a row never triggers checkGroup.
        cbGroup.setChecked(group.isChoosed());
        cbGroup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time onClick runs, the CheckBox has already toggled, so isChecked() gives
                // the new state; the model is updated before the callback, so the callback sees
                // the new flag.
                group.setChoosed(cbGroup.isChecked());
                checkInterface.checkGroup(groupPosition, cbGroup.isChecked());
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_shopcart_product, parent, false);
        }
        final ProductInfo product = (ProductInfo) getChild(groupPosition, childPosition);
        final CheckBox cbCheck = convertView.findViewById(R.id.cb_check);
        ImageView ivPic = convertView.findViewById(R.id.iv_adapter_list_pic);
        TextView tvIntro = convertView.findViewById(R.id.tv_intro);
        TextView tvGuige = convertView.findViewById(R.id.tv_guige);
        TextView tvPrice = convertView.findViewById(R.id.tv_price);
        final TextView tvNum = convertView.findViewById(R.id.tv_num);
        View tvReduce = convertView.findViewById(R.id.tv_reduce);
        View tvAdd = convertView.findViewById(R.id.tv_add);

        tvIntro.setText(product.getName());
        tvGuige.setText("规格:  " + product.getDesc());
        // The price is a double printed as is, so 9.9 shows "¥9.9" and 10 shows "¥10.0".
        tvPrice.setText("¥" + product.getPrice());
        tvNum.setText(product.getCount() + "");
        Glide.with(context).load(product.getImageUrl())
                .apply(new RequestOptions().placeholder(R.mipmap.banner_default).error(R.mipmap.banner_default))
                .into(ivPic);
        cbCheck.setChecked(product.isChoosed());
        cbCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                product.setChoosed(cbCheck.isChecked());
                checkInterface.checkChild(groupPosition, childPosition, cbCheck.isChecked());
            }
        });
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the count view, so the callback can write the new number directly, along
                // with the row's current checked state; this adapter never changes count itself.
                modifyCountInterface.doIncrease(groupPosition, childPosition, tvNum, cbCheck.isChecked());
            }
        });
        tvReduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(groupPosition, childPosition, tvNum, cbCheck.isChecked());
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false means taps on a product row's background are not reported as child
        // clicks; only the checkbox and the plus and minus views respond.
        return false;
    }

    public interface CheckInterface {
        void checkGroup(int groupPosition, boolean isChecked);

        void checkChild(int groupPosition, int childPosition, boolean isChecked);
    }

    public interface ModifyCountInterface {
        void doIncrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);

        void doDecrease(int groupPosition, int childPosition, View showCountView, boolean isChecked);
    }
}
