/*
 * Shows a popup with one line of text that closes when its root layout is tapped. The two-argument
 * constructor inflates popup_text_tips, sets the text, and fixes the width at 350 px with wrapped
 * height. The three-argument constructor only calls PopupWindow's, leaving the views null, so
 * setTextInfo does nothing on such an instance. showUp places the popup at fixed offsets from the
 * anchor's screen position.
 */
package com.talsavik.peppa.action.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.talsavik.peppa.action.R;

public class TextTipsWindow extends PopupWindow {
    private Context mContext;
    private View mMenuView;
    private TextView tv_info;
    private RelativeLayout root;


    public TextTipsWindow(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


    }

    public TextTipsWindow(final Context context, String info) {
        super(context);
        mContext = context;
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.popup_text_tips, null);
        tv_info = (TextView) mMenuView.findViewById(R.id.tv_info);
        // Prefixing "" turns a null info into the text "null" rather than passing null to setText.
        tv_info.setText("" + info);

        root = (RelativeLayout) mMenuView.findViewById(R.id.root);

        root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setContentView(mMenuView);
        // The width is in raw pixels, so its on-screen size varies with screen density.
        setWidth(350);

        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // 设置点击窗口外边窗口消失
        setFocusable(true);

        // Alpha 0 makes the background fully transparent, so only the inflated layout is visible,
        // but a non-null background is still set.
        ColorDrawable dw = new ColorDrawable(R.drawable.ic_my_member_tips_bg);
        // 设置弹出窗体的背景
        dw.setAlpha(0);
        this.setBackgroundDrawable(dw);
    }

    public void setTextInfo(String info) {
        if (tv_info != null) {
            tv_info.setText(info);
        }

    }

    /**
     * The superclass shows the popup below the anchor. showAtLocation is then called with the
     * anchor's screen x, and its screen y minus its height. Gravity 0 applies no gravity.
     */
    @Override
    public void showAsDropDown(View anchor) {
        super.showAsDropDown(anchor);
        //屏幕坐标
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        showAtLocation(anchor, 0, location[0], location[1] - anchor.getHeight());
    }
    /**
     * Places the popup's top-left 215 px left of and 180 px above the anchor's top-left on screen.
     * For example, an anchor at (400, 900) gives (185, 720).
     */
    public void showUp(View v) {
        //屏幕坐标
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        int x = location[0];
        int view_half_x = v.getWidth() / 2;
        int window_half_x = mMenuView.getMeasuredWidth() / 2;
        int y = location[1];
        int window_y = mMenuView.getMeasuredHeight();

        // 以固定偏移显示在控件左上方
        showAtLocation(v, 0, x - 215, y - 180);
    }

    /**
     * These overrides only forward to PopupWindow.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
    }

    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        super.showAsDropDown(anchor, xoff, yoff);
    }
}
