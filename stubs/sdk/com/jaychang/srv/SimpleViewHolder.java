// Stand-in for SimpleRecyclerView (com.jaychang.srv.SimpleViewHolder): the holder of one cell's view.
package com.jaychang.srv;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class SimpleViewHolder extends RecyclerView.ViewHolder {

    public SimpleViewHolder(View itemView) {
        super(itemView);
    }
}
