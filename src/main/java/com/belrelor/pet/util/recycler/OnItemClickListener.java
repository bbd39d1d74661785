/*
 * Callback that receives the data item behind a clicked list row.
 */
package com.belrelor.pet.util.recycler;

public interface OnItemClickListener<T> {

    void onItemClick(T model);

}
