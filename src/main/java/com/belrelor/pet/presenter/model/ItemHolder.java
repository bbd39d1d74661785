package com.belrelor.pet.presenter.model;

/**
 * EventBus event for a changed list item: the item and whether it was removed (else updated).
 */
public class ItemHolder {
    private final Object data;
    private final boolean removed;

    public ItemHolder(Object data, boolean removed) {
        this.data = data;
        this.removed = removed;
    }

    public Object getData() {
        return data;
    }

    public boolean isRemoved() {
        return removed;
    }
}
