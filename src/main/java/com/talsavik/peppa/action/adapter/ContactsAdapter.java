/*
 * Shows a list of contacts with group headers and a check mark on each row, and keeps a running
 * count of checked rows. Tapping a row calls setChecked, which toggles that contact's flag,
 * updates CHECKED_LENGTH, tells the optional OnContactsCheckedListener whether every contact is
 * now checked, and redraws; setAllIsChecked does the same for the whole list at once.
 * getCheckedPhone reads the checked numbers back as one comma-separated string. The list is held
 * by reference, so the flags are written into the caller's ContactBean objects.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.bean.ContactBean;

import java.util.ArrayList;
import java.util.List;

public class ContactsAdapter extends BaseAdapter {
    Context context;
    List<ContactBean> mDatas = new ArrayList<>();
    /**
     * Count of checked contacts. The all-checked test compares it with the list size, so it has to
     * change whenever a flag changes, as it does in setmDatas, setChecked and setAllIsChecked.
     */
    int CHECKED_LENGTH=0;

    public ContactsAdapter(Context context, List<ContactBean> mDatas) {
        this.context = context;
        this.mDatas = mDatas;
    }

    public List<ContactBean> getmDatas() {
        return mDatas;
    }

    public void setmDatas(List<ContactBean> mDatas) {
        this.mDatas = mDatas;
        CHECKED_LENGTH=0;
        // Recounts from the new list because its beans may already carry check flags; for example,
        // 5 contacts with 2 checked leave CHECKED_LENGTH at 2.
        for (ContactBean contactBean:mDatas){
            if(contactBean.isChecked())
                CHECKED_LENGTH+=1;
        }
    }



    /**
     * Returns the index of the first contact whose getAsciiName equals str, or -1 if none does; a
     * null str throws NullPointerException.
     */
    public int getTouchPosition(String str) {
        for (int i = 0; i < mDatas.size(); i++) {
            String sortStr = mDatas.get(i).getAsciiName();
            if (str.equals(sortStr))
                return i;
        }
        return -1;
    }

    public String getCheckedPhone(){
        String phones="";
        for (int i = 0; i < mDatas.size(); i++) {
            if(mDatas.get(i).isChecked()){
                // A comma is added only once something has been collected, so checked numbers "a"
                // and "b" give "a,b", and no checked contact gives an empty string.
                if(!phones.isEmpty())
                    phones+=",";
                phones+=mDatas.get(i).getPhoneUnmber();
            }

        }
        return phones;

    }
    public void setChecked(final int position){
        for (int j = 0; j < mDatas.size(); j++) {
            if(j== position){
                if(mDatas.get(j).isChecked()){
                    mDatas.get(j).setChecked(false);
                    CHECKED_LENGTH-=1;
                }else{
                    mDatas.get(j).setChecked(true);
                    CHECKED_LENGTH+=1;
                }
            }
        }
        // With 3 contacts of which 2 are checked, toggling the third on makes the count 3, equal
        // to the size, so onAllChecked fires; toggling any of them off gives onNoAllChecked
        // instead.
        if(onContactsCheckedListener!=null){
            if(CHECKED_LENGTH==mDatas.size()){
                onContactsCheckedListener.onAllChecked();
            }else{
                onContactsCheckedListener.onNoAllChecked();
            }
        }
        notifyDataSetChanged();
    }
    public void setAllIsChecked(boolean isChecked){
        for (ContactBean contactBean:mDatas){
            contactBean.setChecked(isChecked);
        }
        CHECKED_LENGTH=isChecked?mDatas.size():0;
        if(onContactsCheckedListener!=null){
            if(isChecked){
                onContactsCheckedListener.onAllChecked();
            }else{
                onContactsCheckedListener.onNoAllChecked();
            }
        }
        notifyDataSetChanged();
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null || view.getTag() == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_contact, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        final ContactBean contactBean = mDatas.get(position);

        // The header shows getAsciiName on the first row and on any row whose getAscii differs
        // from the row above, so each run of adjacent equal values gets one header. Other rows
        // must hide it because a recycled view may still show one.
        if (position == 0) {
            viewHolder.catalog.setVisibility(View.VISIBLE);
            viewHolder.catalog.setText(contactBean.getAsciiName());
        } else {
            if (contactBean.getAscii() != mDatas.get(position - 1).getAscii()) {
                viewHolder.catalog.setVisibility(View.VISIBLE);
                viewHolder.catalog.setText(contactBean.getAsciiName());
            } else
                viewHolder.catalog.setVisibility(View.GONE);
        }

        if(contactBean.isChecked()){
            viewHolder.ivChecked.setImageResource(R.drawable.icon_selected);
        }else{
            viewHolder.ivChecked.setImageResource(R.drawable.icon_normal2px);
        }
        viewHolder.tvPhoneName.setText(contactBean.getPhoneName());
        viewHolder.tvPhoneNumber.setText(contactBean.getPhoneUnmber());


        // The listener is replaced on every bind, so a recycled row toggles its current position
        // and not the one it was first created for.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setChecked(position);
            }
        });

        return view;
    }


    static class ViewHolder {
        @BindView(R.id.iv_checked)
        ImageView ivChecked;
        @BindView(R.id.tv_phone_name)
        TextView tvPhoneName;
        @BindView(R.id.tv_phone_number)
        TextView tvPhoneNumber;
        @BindView(R.id.catalog)
        TextView catalog;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    OnContactsCheckedListener onContactsCheckedListener;

    public OnContactsCheckedListener getOnContactsCheckedListener() {
        return onContactsCheckedListener;
    }

    public void setOnContactsCheckedListener(OnContactsCheckedListener onContactsCheckedListener) {
        this.onContactsCheckedListener = onContactsCheckedListener;
    }

    public interface OnContactsCheckedListener{
        void onAllChecked();
        void onNoAllChecked();
    }
}
