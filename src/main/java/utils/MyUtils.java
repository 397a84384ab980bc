/*
 * Stateless helpers for views and time. The password toggle keeps the cursor usable after
 * switching, the ListView sizer sums measured rows plus dividers and padding into a fixed layout
 * height, and the time helper formats the current moment with a caller-given pattern.
 */
package utils;

import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MyUtils {

    /** 明文/密文切换，光标留在末尾 */
    public static void setPassWordVisible(EditText editText, boolean visible) {
        editText.setTransformationMethod(visible ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        // Setting the selection to the text length puts the cursor after the last character, for
        // example position 8 for an 8-character password.
        editText.setSelection(editText.getText().length());
    }

    /** ScrollView 里的 ListView：按所有行的高度设置它的高度 */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        if (adapter == null) {
            return;
        }
        // With a known width, rows are measured AT_MOST that width so wrapping text gets its true
        // height. Before layout the width is 0, and rows are measured UNSPECIFIED at their natural
        // width.
        int widthSpec = View.MeasureSpec.makeMeasureSpec(listView.getWidth(),
                listView.getWidth() > 0 ? View.MeasureSpec.AT_MOST : View.MeasureSpec.UNSPECIFIED);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Each row is created fresh with no convertView just to be measured, so the cost grows
            // with the item count.
            View item = adapter.getView(i, null, listView);
            // An UNSPECIFIED height lets each row report its full wanted height.
            item.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            height += item.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // Dividers sit only between rows. For example, 3 rows of 100 px with a 2 px divider and 10
        // px padding top and bottom give 300 + 4 + 20 = 324.
        params.height = height + listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1)
                + listView.getPaddingTop() + listView.getPaddingBottom();
        listView.setLayoutParams(params);
    }

    public static String getCurrentTime(String pattern) {
        // Locale.CHINA fixes month and weekday names for the pattern.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date());
    }
}
