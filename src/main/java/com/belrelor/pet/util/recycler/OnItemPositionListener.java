/*
 * Callback that receives a clicked row's position, counted from the first body item.
 */
package com.belrelor.pet.util.recycler;

public interface OnItemPositionListener {

    void onItemPosition(int position);

}
