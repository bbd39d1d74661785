package com.belrelor.pet.presenter;

/**
 * Base of the presenters: holds the view that the presenter reports its results to.
 */
public abstract class BasePresenter<V> {
    protected V view;

    protected BasePresenter(V view) {
        this.view = view;
    }
}
