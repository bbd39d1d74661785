/*
 * Stand-in for Realm Java 3.4 (io.realm.annotations.Ignore), not the real library: a field the
 * stand-in's store does not keep.
 */
package io.realm.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Ignore {
}
