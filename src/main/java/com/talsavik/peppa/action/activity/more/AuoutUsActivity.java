package com.talsavik.peppa.action.activity.more;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.utils.UpdateUtils;

/**
 * About page: app icon, name and version.
 */
public class AuoutUsActivity extends ParentActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us);
        setHeadName((TextView) findViewById(R.id.tv_head_name), "关于我们");
        ((TextView) findViewById(R.id.tv_vision)).setText("版本号 V" + UpdateUtils.getVersionName(this));
        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
