/*
 * Shows one audit step as three text rows: a time, a state, and a stage label chosen from an
 * integer type code. When the view is created, the type is read from the fragment arguments and
 * the rows are filled with an empty state and time. Callers can later call setUIData with real
 * values and setTextColor to highlight the step. Both methods write to the bound text views, so
 * they work only after onCreateView has bound them.
 */
package com.talsavik.peppa.action.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.base.ParentFragment;

public class AuditStatusShowFragment extends ParentFragment {

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_state_message)
    TextView tvStateMessage;
    /**
     * Stage code read from the "type" argument. The values 0, 1 and 2 each select one of the fixed
     * stage labels.
     */
    private int mTpye = 0;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_audit_status_show, null);
        // Binding must come before setUIData, which writes to these views. The returned unbinder
        // is kept in the field inherited from the parent class.
        unbinder = ButterKnife.bind(this, view);
        mTpye = getArguments().getInt("type", 0);
        setUIData(mTpye, "","");
        return view;
    }

    public AuditStatusShowFragment() {
    }

    /**
     * Every call resets both the state and message colours to light gray, so a highlight from
     * setTextColor(true) is lost until it is applied again. A type outside 0 to 2 leaves the
     * message text as it was.
     */
    public void setUIData(int type,String state,String time) {
        tvTime.setText(time);
        tvState.setText(state);
        tvState.setTextColor(getResources().getColor(R.color.text_lightgray));
        tvStateMessage.setTextColor(getResources().getColor(R.color.text_lightgray));
        switch(type){
            case 0:
                tvStateMessage.setText("资料信息采集" );
                break;
            case 1:
                tvStateMessage.setText( "资料审核");
                break;
            case 2:
                tvStateMessage.setText( "放款审核");
                break;
        }

    }

    /**
     * Green mode gives the state and the message two different colours. Otherwise both return to
     * the light gray that setUIData uses.
     */
    public void setTextColor(boolean isGreen) {
        if (isGreen) {
            tvState.setTextColor(getResources().getColor(R.color.head_text_color));
            tvStateMessage.setTextColor(getResources().getColor(R.color.colorAccent));
        } else {
            tvState.setTextColor(getResources().getColor(R.color.text_lightgray));
            tvStateMessage.setTextColor(getResources().getColor(R.color.text_lightgray));
        }
    }
}
