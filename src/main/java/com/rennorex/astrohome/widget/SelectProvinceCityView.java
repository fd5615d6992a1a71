/*
 * A popup that picks a province, then a city, then an area, reusing one RecyclerView whose rows
 * are replaced at each level. tabPosition holds the current level (0, 1 or 2). A tapped row goes
 * to setItemData, which uses that level to load the tapped entry's children and to update the
 * three tab headers through setTabName. show must run first, since it stores the
 * OnSelectProvinceCityListener and loads the provinces. Selection ends by passing the three tab
 * texts to onFinish and dismissing. Tapping tab one restarts at provinces; tapping tab two returns
 * to the chosen province's cities.
 */
package com.rennorex.astrohome.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rennorex.astrohome.R;
import com.rennorex.astrohome.selectprinvice.OnSelectProvinceCityListener;
import com.prirevan.lib_net.api.module.entity.ProvinceCityAreaEntity;
import com.dalrenex.base.utils.ProvinceCityDBUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectProvinceCityView extends BasePopupWindow {


    /**
     * Header views: three tabs, each with an underline that marks the level still waiting for a
     * choice, plus the list and an optional tip.
     */
    private TextView viewSelectProvinceCityTitleName;
    private TextView viewSelectProvinceCityClose;
    private TextView viewSelectProvinceCityText1;
    private View viewSelectProvinceCityTextLine1;
    private TextView viewSelectProvinceCityText2;
    private View viewSelectProvinceCityTextLine2;
    private TextView viewSelectProvinceCityText3;
    private View viewSelectProvinceCityTextLine3;
    private View viewSelectProvinceCityLine;
    private RecyclerView recyclerViewSelectProvinceCity;
    private TextView viewSelectProvinceCityTipContent;

    private Context context;


    /**
     * The current path: all provinces, the cities of the chosen province and the areas of the
     * chosen city. Row positions in the adapter match indexes in these lists because each row list
     * is built from them in the same order.
     */
    private List<ProvinceCityAreaEntity> provinceCityDBEntities;
    private List<ProvinceCityAreaEntity.CityBean> cityBeanList;
    private List<ProvinceCityAreaEntity.CityBean.AreaBean> areaBeanList;


    /**
     * 0 while choosing a province, 1 while choosing a city, 2 while choosing an area.
     */
    private int tabPosition = 0;
    private SelectProvinceCityViewAdapter selectProvinceCityViewAdapter;
    private OnSelectProvinceCityListener onSelectProvinceCityListener;

    public SelectProvinceCityView(Context context) {
        super(context);
        this.context = context;
        viewSelectProvinceCityTitleName = (TextView) findViewById(R.id.view_select_province_city_title_name);
        viewSelectProvinceCityClose = (TextView) findViewById(R.id.view_select_province_city_close);
        viewSelectProvinceCityText1 = (TextView) findViewById(R.id.view_select_province_city_text1);
        viewSelectProvinceCityTextLine1 = findViewById(R.id.view_select_province_city_text_line1);
        viewSelectProvinceCityText2 = (TextView) findViewById(R.id.view_select_province_city_text2);
        viewSelectProvinceCityTextLine2 = findViewById(R.id.view_select_province_city_text_line2);
        viewSelectProvinceCityText3 = (TextView) findViewById(R.id.view_select_province_city_text3);
        viewSelectProvinceCityTextLine3 = findViewById(R.id.view_select_province_city_text_line3);
        viewSelectProvinceCityLine = findViewById(R.id.view_select_province_city_line);
        recyclerViewSelectProvinceCity = (RecyclerView) findViewById(R.id.recycler_view_select_province_city);
        viewSelectProvinceCityTipContent = (TextView) findViewById(R.id.view_select_province_city_tip_content);
        // The tip starts hidden and is shown only through showTipView.
        viewSelectProvinceCityTipContent.setVisibility(View.GONE);

        viewSelectProvinceCityClose.setOnClickListener(view -> {
            dismiss(true);
        });

        selectProvinceCityViewAdapter = new SelectProvinceCityViewAdapter(context);
        recyclerViewSelectProvinceCity.setLayoutManager(new LinearLayoutManager(context));
        recyclerViewSelectProvinceCity.setAdapter(selectProvinceCityViewAdapter);

    }

    /**
     * Moves the content vertically from offset 1 to 0 over 200 ms, the reverse of the dismiss
     * animation below.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return getTranslateVerticalAnimation(1, 0, 200);
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return getTranslateVerticalAnimation(0, 1, 200);
    }

    /**
     * Returns this so the call can be chained before show, as in showTipView().show(title,
     * listener).
     */
    public SelectProvinceCityView showTipView() {
        viewSelectProvinceCityTipContent.setVisibility(View.VISIBLE);
        return this;
    }

    /**
     * Replaces any earlier listener and draws the title in fake bold. It then resets the tabs and
     * the list to the province level before showing the popup.
     */
    public void show(String title, OnSelectProvinceCityListener onSelectProvinceCityListener) {
        this.onSelectProvinceCityListener = onSelectProvinceCityListener;
        viewSelectProvinceCityTitleName.setText(title);
        viewSelectProvinceCityTitleName.getPaint().setFakeBoldText(true);
        setNormalDataView();
        showPopupWindow();
    }

    /**
     * Resets to the first level: tab one shows the prompt with its underline, tabs two and three
     * are hidden, and the province list is fetched again from ProvinceCityDBUtils with nothing
     * checked. A tap on tab one also runs this.
     */
    private void setNormalDataView() {
        viewSelectProvinceCityText1.setText("请选择");
        viewSelectProvinceCityText1.setVisibility(View.VISIBLE);
        viewSelectProvinceCityTextLine1.setVisibility(View.VISIBLE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        viewSelectProvinceCityText2.setText("请选择");
        viewSelectProvinceCityText2.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine2.setVisibility(View.GONE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));

        viewSelectProvinceCityText3.setText("请选择");
        viewSelectProvinceCityText3.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
        viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        // Builds one unchecked Item per province, in the same order as provinceCityDBEntities, so
        // a tapped position indexes that list directly.
        List<Item> items = new ArrayList<>();
        provinceCityDBEntities = ProvinceCityDBUtils.getInstance().getProvinceList(context);
        for (ProvinceCityAreaEntity provinceCityDBEntity : provinceCityDBEntities) {
            items.add(new Item(provinceCityDBEntity.getDes(), false));
        }
        tabPosition = 0;
        selectProvinceCityViewAdapter.setData(items);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Puts the level back to provinces after closing; setNormalDataView sets it again whenever
        // the popup is shown.
        tabPosition = 0;
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.view_select_province_city);
    }


    /**
     * Adapter for the single list; setData replaces all of its rows at each level. Its bind step
     * also wires the tab headers, since those act on the current lists of the enclosing popup.
     */
    private class SelectProvinceCityViewAdapter extends RecyclerView.Adapter<SelectProvinceCityViewAdapter.ViewHolder> {

        private Context context;
        private List<Item> items;

        private SelectProvinceCityViewAdapter(Context context) {
            this.context = context;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(context).inflate(R.layout.item_view_select_province_city, parent, false);
            return new ViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position1) {
            // The click handler below captures position1, and setItemData uses it as an index into
            // the province or city list of the current level.
            Item item = items.get(position1);
            holder.itemViewSelectProvinceCityTextEndView.setVisibility(item.isCheck() ? View.VISIBLE : View.GONE);
            holder.itemViewSelectProvinceCityText.setText(item.getName());
            holder.itemViewSelectProvinceCityText.setTextColor(ContextCompat.getColor(context, item.isCheck() ? R.color.colorAccent : R.color.color333333));
            // Clears every check flag, marks the tapped item, then moves down one level through
            // setItemData.
            holder.itemViewSelectProvinceCityText.setOnClickListener(view -> {
                for (Item item1 : items) {
                    item1.setCheck(false);
                }
                item.setCheck(true);
                setItemData(item, position1);
            });

            // The tab listeners are set again on every bind and the last assignment wins; each
            // acts on the popup's shared state, not on this row.
            viewSelectProvinceCityText1.setOnClickListener(view -> setNormalDataView());

            // Goes back to choosing a city. It resets tab two to the prompt, hides tab three and
            // rebuilds the rows from the cityBeanList of the last chosen province.
            viewSelectProvinceCityText2.setOnClickListener(view -> {
                setTabCenterName();
                tabPosition = 1;
                List<Item> items1 = new ArrayList<>();
                for (ProvinceCityAreaEntity.CityBean cityBean : cityBeanList) {
                    items1.add(new Item(cityBean.getDes(), false));
                }
                selectProvinceCityViewAdapter.setData(items1);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the whole list and redraws every row; the list passed in is kept as is, not
         * copied.
         */
        private void setData(List<Item> items) {
            this.items = items;
            notifyDataSetChanged();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            ImageView itemViewSelectProvinceCityTextEndView;
            TextView itemViewSelectProvinceCityText;

            ViewHolder(View itemView) {
                super(itemView);
                itemViewSelectProvinceCityText = (TextView) itemView.findViewById(R.id.item_view_select_province_city_text);
                itemViewSelectProvinceCityTextEndView = (ImageView) itemView.findViewById(R.id.item_view_select_province_city_text_end_view);
            }
        }
    }


    /**
     * Used when returning to tab two: that tab shows the accented prompt with its underline, and
     * tab three is reset to the prompt and hidden.
     */
    private void setTabCenterName() {
        viewSelectProvinceCityText2.setText("请选择");
        viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
        viewSelectProvinceCityTextLine2.setVisibility(View.VISIBLE);
        viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        viewSelectProvinceCityText3.setText("请选择");
        viewSelectProvinceCityText3.setVisibility(View.GONE);
        viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
        viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
    }

    /**
     * Writes the chosen name into the tab of the current level, removes its underline and greys
     * its text, then opens the next tab as an accented prompt. Level 2 has no next tab. For
     * example, at level 1 a city name lands in tab two and tab three appears with the prompt.
     */
    private void setTabName(String name) {
        if (tabPosition == 0) {
            viewSelectProvinceCityText1.setText(name);
            viewSelectProvinceCityText1.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine1.setVisibility(View.GONE);
            viewSelectProvinceCityText1.setTextColor(ContextCompat.getColor(context, R.color.color333333));

            viewSelectProvinceCityText2.setText("请选择");
            viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if (tabPosition == 1) {
            viewSelectProvinceCityText2.setText(name);
            viewSelectProvinceCityText2.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine2.setVisibility(View.GONE);
            viewSelectProvinceCityText2.setTextColor(ContextCompat.getColor(context, R.color.color333333));

            viewSelectProvinceCityText3.setText("请选择");
            viewSelectProvinceCityText3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.colorAccent));
        } else if (tabPosition == 2) {
            viewSelectProvinceCityText3.setText(name);
            viewSelectProvinceCityText3.setVisibility(View.VISIBLE);
            viewSelectProvinceCityTextLine3.setVisibility(View.GONE);
            viewSelectProvinceCityText3.setTextColor(ContextCompat.getColor(context, R.color.color333333));
        }
    }


    /**
     * Moves down one level per tap. At level 0, tapping row 3 writes that province into tab one,
     * sets the level to 1 and lists the children of provinceCityDBEntities.get(3). At level 1, a
     * city with area children lists them and moves to level 2, while a city whose children are
     * null ends the selection at once.
     */
    private void setItemData(Item item, int position) {
        if (tabPosition == 0) {
            // setTabName runs before tabPosition changes because it reads the level to choose
            // which tab to fill.
            setTabName(item.getName());
            tabPosition = 1;

            List<Item> items = new ArrayList<>();
            ProvinceCityAreaEntity provinceCityAreaEntity = provinceCityDBEntities.get(position);
            cityBeanList = provinceCityAreaEntity.getChildren();
            for (ProvinceCityAreaEntity.CityBean cityBean : cityBeanList) {
                items.add(new Item(cityBean.getDes(), false));
            }
            selectProvinceCityViewAdapter.setData(items);
        } else if (tabPosition == 1) {
            setTabName(item.getName());
            tabPosition = 2;

            List<Item> items = new ArrayList<>();
            areaBeanList = cityBeanList.get(position).getChildren();
            if (areaBeanList != null) {
                for (ProvinceCityAreaEntity.CityBean.AreaBean areaBean : areaBeanList) {
                    items.add(new Item(areaBean.getDes(), false));
                }
                selectProvinceCityViewAdapter.setData(items);
            } else {
                // No area level: the city name is passed as the area too
                onSelectProvinceCityListener.onFinish(viewSelectProvinceCityText1.getText().toString().trim(), viewSelectProvinceCityText2.getText().toString().trim(), viewSelectProvinceCityText2.getText().toString().trim());
                dismiss();
            }

        } else if (tabPosition == 2) {
            // At the last level, the tapped area fills tab three. The three trimmed tab texts are
            // then sent to onFinish as province, city and area before the popup closes.
            setTabName(item.getName());
            viewSelectProvinceCityText3.setText(item.getName());

            onSelectProvinceCityListener.onFinish(viewSelectProvinceCityText1.getText().toString().trim(), viewSelectProvinceCityText2.getText().toString().trim(), viewSelectProvinceCityText3.getText().toString().trim());
            dismiss();
        }
    }




    /**
     * One list row: its display name and whether it is checked, which decides the trailing icon's
     * visibility and the accent or dark text color in onBindViewHolder.
     */
    private class Item {

        private String name;
        private boolean isCheck;

        private Item(String name, boolean isCheck) {
            this.name = name;
            this.isCheck = isCheck;
        }

        public String getName() {
            return name;
        }

        private boolean isCheck() {
            return isCheck;
        }

        private void setCheck(boolean check) {
            isCheck = check;
        }
    }
}
