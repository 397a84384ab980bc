/*
 * Shows loan product channels in a RecyclerView, each row with an icon, a name and a remark.
 * Tapping a row whose apply URL starts with http reports the channel id through IRecoredsBiz and
 * then opens CommonWebActivity on that URL. addDatas appends more channels and redraws the whole
 * list.
 */
package com.talsavik.peppa.action.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.talsavik.peppa.action.R;
import com.talsavik.peppa.action.activity.CommonWebActivity;
import com.talsavik.peppa.action.bean.LoanStoppingListBean;
import com.talsavik.peppa.action.mvp.Impl.RecoredsImpl;
import com.talsavik.peppa.action.mvp.iBiz.IRecoredsBiz;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import utils.INetWorkCallBack;
import utils.TextUtil;

public class LoanNewProductAdapter extends RecyclerView.Adapter<LoanNewProductAdapter.ViewHolder> {

    private LayoutInflater mInflater;
    private Context context;
    private List<LoanStoppingListBean.BodyBean.ActityListBean> mDatas = new ArrayList<>();

    /**
     * Created once per adapter and shared by every row's click handler.
     */
    private IRecoredsBiz iRecoredsBiz;

    public LoanNewProductAdapter(Context context, List<LoanStoppingListBean.BodyBean.ActityListBean> mDatas) {
        super();
        this.context = context;
        this.mDatas = mDatas;

        iRecoredsBiz = new RecoredsImpl();

        mInflater = LayoutInflater.from(context);

    }

    /**
     * Appends into the list passed to the constructor, which is held by reference, so the caller's
     * list grows as well.
     */
    public void addDatas(List<LoanStoppingListBean.BodyBean.ActityListBean> mDatas) {
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup arg0, int arg1) {
        // Inflating against the parent with attachToRoot set to false gives the row the parent's
        // layout parameters and leaves attaching it to RecyclerView.
        return new ViewHolder(
                mInflater.inflate(R.layout.item_loan_newproduct, arg0, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int postsion) {
        final LoanStoppingListBean.BodyBean.ActityListBean mode = mDatas.get(postsion);
        if (holder == null || mode == null) {
            return;
        }
        holder.tvName.setText(mode.getChannelName());
        holder.tvTip.setText(mode.getChannelRemark());

        // Only URLs starting with http go to ImageLoader. Any other value, including an empty one,
        // shows the launcher icon, which also replaces a recycled row's old image.
        if (!TextUtil.isEmpty(mode.getChannelPicUrl()) && mode.getChannelPicUrl().startsWith("http")) {
            ImageLoader.getInstance().displayImage(mode.getChannelPicUrl(), holder.igvIcon);

        } else {
            holder.igvIcon.setImageResource(R.mipmap.ic_launcher);
        }

        // The click listener is set on every bind and captures this row's bean, so a recycled row
        // opens its current channel.
        holder.llyRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mode == null) {
                    return;

                }
                String url = mode.getChannelApplyUrl();

                if (!TextUtil.isEmpty(url) && url.startsWith("http")) {


                    // The report is sent without waiting for a result. Every callback is empty, so
                    // success or failure has no effect and the web page opens right away; the
                    // channel id is turned into a string by concatenation.
                    iRecoredsBiz.postChannel(context, new INetWorkCallBack() {
                        @Override
                        public <T> void onSuccess(T object, Class clazz) {

                        }

                        @Override
                        public void onError(int requestTag, String code_oneself, Class clzz, String msg) {

                        }

                        @Override
                        public void noNetWork() {

                        }
                    }, mode.getChannelId() + "");

                    // The page gets the channel name under "title" and the URL under "url"; when
                    // the URL does not start with http, the tap does nothing.
                    Intent intent = new Intent(context, CommonWebActivity.class);
                    intent.putExtra("title",mode.getChannelName());
                    intent.putExtra("url", url);
                    context.startActivity(intent);
                }


            }
        });


    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.igv_icon)
        ImageView igvIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_tip)
        TextView tvTip;
        @BindView(R.id.lly_root)
        LinearLayout llyRoot;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
