/*
 * Backs a grid of picked images followed by one add tile. The constructors put an empty
 * placeholder string into mDatas, addDatas inserts each new path before it, and getView draws the
 * last entry as the tile with an image counter and each other entry as a thumbnail with a delete
 * button that removes it.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.talsavik.peppa.action.R;

import java.util.ArrayList;
import java.util.List;

public class ImageAdapter extends BaseAdapter {

    Context context;
    List<String> mDatas = new ArrayList<>();

    public List<String> getmDatas() {
        return mDatas;
    }

    public ImageAdapter(Context context) {
        this.context = context;
        inidDats();
    }

    public ImageAdapter(Context context, String path) {
        this.context = context;
        inidDats();
        addDatas(path);
    }

    /**
     * Inserting at index 0 keeps the placeholder last, so the newest image comes first.
     */
    public void addDatas(String data) {
        mDatas.add(0,data);
        notifyDataSetChanged();
    }
    void inidDats(){
        mDatas.add("");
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
        // The counter leaves out the placeholder: 3 entries give "2/4". Once four images are in,
        // the tile sits at position 4 and is hidden.
        if(position== getCount()-1){
            view = LayoutInflater.from(context).inflate(R.layout.item_image, null);
            TextView tv_text_tips=(TextView)view.findViewById(R.id.tv_text_tips);
            tv_text_tips.setText(getCount()-1+"/4");
            if(position==4)
                view.setVisibility(View.GONE);

        }else{
            final String path=mDatas.get(position);
            view = LayoutInflater.from(context).inflate(R.layout.item_image_checkimg, null);
            ImageView iv_img=(ImageView)view.findViewById(R.id.iv_img);
            ImageView iv_delete=(ImageView) view.findViewById(R.id.iv_delete);
            // Views are inflated anew on every call and the passed-in view is ignored, so the file
            // is decoded again each time the row is drawn.
            iv_img.setImageBitmap(BitmapFactory.decodeFile(path));

            iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDatas.remove(position);
                    notifyDataSetChanged();
                }
            });
        }

        return view;
    }
}
