/*
 * RecyclerView adapter showing feedback images, each with a delete button. The caller supplies the
 * list through notifyDataSetChanged(List), and the adapter stores that reference. A delete tap
 * removes the entry from that same list, so the caller's list shrinks too. It then refreshes every
 * row and reports the removed index to the delete listener.
 */
package com.rennorex.astrohome.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.torrirel.android.matisse.internal.entity.Item;
import com.rennorex.astrohome.R;
import com.prirevan.lib_net.api.module.listener.OnItemPositionClickListener;
import com.dalrenex.base.utils.ImageLoadUtils;
import com.dalrenex.base.view.RoundImageView;

import java.util.List;

public class FeedbackImagesAdapter extends RecyclerView.Adapter<FeedbackImagesAdapter.ViewHolder> {

    /**
     * 上下文
     */
    private final Context context;

    /**
     * 图片数据
     */
    private List<Item> items;

    /**
     * Called without a null check on every delete tap, so it must be set before the user can
     * delete anything.
     */
    private OnItemPositionClickListener onItemPositionClickDeleteListener;

    /**
     * 构造函数
     */
    public FeedbackImagesAdapter(Context context) {
        this.context = context;
    }

    /**
     * 创建ViewHolder
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_feedback_images, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 绑定ViewHolder
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The position is captured inside the delete handler. This stays correct only because each
        // delete triggers a full rebind.
        holder.bind(position);
    }

    /**
     * 获取数据数量
     */
    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * 重新赋值并刷新界面
     */
    public void notifyDataSetChanged(List<Item> items) {
        // The list is stored, not copied, so later changes by the caller show up here after the
        // next refresh.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 获取数据
     */
    public List<Item> getItems() {
        return items;
    }

    public void setOnItemPositionClickDeleteListener(OnItemPositionClickListener onItemPositionClickDeleteListener) {
        this.onItemPositionClickDeleteListener = onItemPositionClickDeleteListener;
    }

    /**
     * ViewHolder
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private final RoundImageView itemFeedbackImages;

        private final ImageView itemFeedbackImagesDelete;

        ViewHolder(View itemView) {
            super(itemView);
            itemFeedbackImages = itemView.findViewById(R.id.item_feedback_images);
            itemFeedbackImagesDelete = itemView.findViewById(R.id.item_feedback_images_delete);
        }

        public void bind(int position) {
            // Each Item's uri is loaded into the rounded image view through the shared
            // ImageLoadUtils instance.
            ImageLoadUtils.getInstance().displayImage(context, items.get(position).uri, itemFeedbackImages);
            itemFeedbackImagesDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For example, with three images and a tap on index 1, the list shrinks to
                    // two. Both rows are then rebound, so the old third image now carries index 1,
                    // and the listener receives 1.
                    items.remove(position);

                    notifyDataSetChanged(items);

                    onItemPositionClickDeleteListener.onClick(position);
                }
            });
        }
    }
}
