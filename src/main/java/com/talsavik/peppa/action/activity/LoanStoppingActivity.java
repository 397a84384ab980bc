/*
 * Shows a RefuseHomeFragment in the frm_content frame, passing the integer "source" extra (0 when
 * absent) on as the fragment's "source" argument. The back key simply finishes the activity.
 */
package com.talsavik.peppa.action.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentActivity;
import com.talsavik.peppa.action.fragment.RefuseHomeFragment;

public class LoanStoppingActivity extends ParentActivity {
    @BindView(R.id.frm_content)
    FrameLayout frmContent;
    private int mType = 0;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_stopping);
        ButterKnife.bind(this);
        mType = getIntent().getIntExtra("source", 0);
        RefuseHomeFragment homeFragment = new RefuseHomeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("source", mType);
        homeFragment.setArguments(bundle);
        // replace leaves a single fragment in the frame, even when onCreate runs again after
        // recreation.
        getSupportFragmentManager().beginTransaction().replace(R.id.frm_content, homeFragment).commit();
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            // finish is called first, so the activity closes even though false is returned.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
