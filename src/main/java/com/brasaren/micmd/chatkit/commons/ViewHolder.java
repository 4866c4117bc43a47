/*
 * RecyclerView holder base typed by its item data; subclasses wrap an item view and fill it in
 * onBind.
 */
package com.brasaren.micmd.chatkit.commons;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ViewHolder<DATA> extends RecyclerView.ViewHolder {

    protected ViewHolder(View itemView){
        super(itemView);
    }
    /**
     * 把对应的数据绑定在界面子项上
     * @param item
     */
    public abstract void onBind(DATA item);


}
