/*
 * Declares no methods, so it serves only as the common type the view interfaces extend.
 */
package com.belrelor.pet.view;

public interface BaseView {

}
