// A small replacement for Android-PickerView, written for this app: only the members the app calls.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.Collections;
import java.util.List;

/**
 * A three-column picker in a dialog: the second column lists the items under the first column's
 * pick, the third those under the first two. 确定 reports the three picked positions.
 */
public class OptionsPickerView {
    private static final int ROW_GREY = 0xFFA8A8A8;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final int textColorCenter;
    private final int textSize;
    private final Dialog dialog;
    private final LinearLayout container;
    private final Column[] columns = new Column[3];
    private final ListView[] lists = new ListView[3];
    private final int[] picked = new int[3];
    private List<?> options1 = Collections.emptyList();
    private List<? extends List<?>> options2;
    private List<? extends List<? extends List<?>>> options3;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int textSize) {
        this.context = context;
        this.listener = listener;
        this.textColorCenter = textColorCenter;
        this.textSize = textSize;

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", "picker_cancel", Color.GRAY);
        TextView titleView = barText(title, "picker_title", Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", "picker_submit", 0xFF057DFF);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);

        LinearLayout row = new LinearLayout(context);
        // All three columns are always built and shown, and a level with no data is only an empty
        // list; Android-PickerView hides the wheel of a level whose list is null.
        for (int i = 0; i < 3; i++) {
            final int column = i;
            columns[i] = new Column(i);
            lists[i] = new ListView(context);
            lists[i].setId(id("picker_options" + (i + 1)));
            lists[i].setDivider(new ColorDrawable(dividerColor));
            lists[i].setDividerHeight(1);
            lists[i].setAdapter(columns[i]);
            // A tap on a row picks it, where the library's wheels pick whichever item is scrolled
            // to the centre.
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    pick(column, position);
                }
            });
            row.addView(lists[i], new LinearLayout.LayoutParams(0, dp(220), 1));
        }

        container = new LinearLayout(context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setBackgroundColor(Color.WHITE);
        container.addView(bar);
        container.addView(row);
        FrameLayout root = new FrameLayout(context);
        root.addView(container, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        // The picker is always built in a Dialog and getDialog() never gives null here; in the
        // library the dialog exists only when the builder's isDialog(true) was set, and otherwise
        // the picker is added to the activity's decor view.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                listener.onOptionsSelect(picked[0], picked[1], picked[2], v);
            }
        });
    }

    public Dialog getDialog() {
        return dialog;
    }

    /** The picker's panel inside the dialog. */
    public ViewGroup getDialogContainerLayout() {
        return container;
    }

    /**
     * options2.get(i) holds the items under options1's item i; options3.get(i).get(j) those under
     * options2.get(i).get(j).
     */
    public void setPicker(List<?> options1, List<? extends List<?>> options2,
                          List<? extends List<? extends List<?>>> options3) {
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        pick(0, 0);
    }

    public void show() {
        dialog.show();
    }

    /** Picks a position in a column and starts the columns to its right again at their top. */
    private void pick(int column, int position) {
        picked[column] = position;
        for (int i = column + 1; i < 3; i++) {
            picked[i] = 0;
            lists[i].setSelection(0);
        }
        List<?> second = itemAt(options2, picked[0]);
        List<? extends List<?>> thirds = itemAt(options3, picked[0]);
        columns[0].items = options1;
        columns[1].items = second == null ? Collections.emptyList() : second;
        List<?> third = itemAt(thirds, picked[1]);
        columns[2].items = third == null ? Collections.emptyList() : third;
        for (Column c : columns) {
            c.notifyDataSetChanged();
        }
    }

    private static <T> T itemAt(List<T> list, int position) {
        return list != null && position < list.size() ? list.get(position) : null;
    }

    private TextView barText(String text, String idName, int color) {
        TextView view = new TextView(context);
        view.setId(id(idName));
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setPadding(dp(16), dp(12), dp(16), dp(12));
        return view;
    }

    /** The id of that name in the app's resources (stubs/android/res/values/picker_ids.xml). */
    private int id(String name) {
        return context.getResources().getIdentifier(name, "id", context.getPackageName());
    }

    private int dp(int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private class Column extends BaseAdapter {
        private final int column;
        List<?> items = Collections.emptyList();

        Column(int column) {
            this.column = column;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
            Object item = items.get(position);
            view.setText(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText()
                    : String.valueOf(item));
            view.setGravity(Gravity.CENTER);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
            view.setTextColor(position == picked[column] ? textColorCenter : ROW_GREY);
            view.setPadding(0, dp(8), 0, dp(8));
            return view;
        }
    }
}
