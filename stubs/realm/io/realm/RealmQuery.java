/*
 * Stand-in for Realm Java 3.4 (io.realm.RealmQuery), not the real library. Filters the stored
 * objects of one class by their fields' values; conditions are joined by "and", or() splits them,
 * and beginGroup()/endGroup() nest a group like parentheses.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Builds a tree of and/or conditions checked in memory over the store's objects; unlike the
 * library, a field name cannot be a dotted link path.
 */
public class RealmQuery<E extends RealmModel> {

    private interface Condition {
        boolean matches(Object object);
    }

    /** Terms joined by "or", each a list of conditions joined by "and". */
    private static final class Group implements Condition {
        final List<List<Condition>> terms = new ArrayList<>();

        Group() {
            terms.add(new ArrayList<Condition>());
        }

        @Override
        public boolean matches(Object object) {
            for (List<Condition> term : terms) {
                boolean all = true;
                for (Condition condition : term) {
                    if (!condition.matches(object)) {
                        all = false;
                        break;
                    }
                }
                if (all) {
                    return true;
                }
            }
            return false;
        }
    }

    private final Realm realm;
    private final Class<E> clazz;
    private final List<Group> groups = new ArrayList<>();

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        groups.add(new Group());
    }

    private RealmQuery<E> add(String fieldName, final Condition onValue) {
        // Values are compared without a type check: a String condition on an integer field just
        // matches nothing here, where the library throws IllegalArgumentException.
        final java.lang.reflect.Field field = RealmStore.field(clazz, fieldName);
        List<List<Condition>> terms = groups.get(groups.size() - 1).terms;
        terms.get(terms.size() - 1).add(new Condition() {
            @Override
            public boolean matches(Object object) {
                return onValue.matches(RealmStore.get(field, object));
            }
        });
        return this;
    }

    private static boolean same(Object value, Object expected) {
        if (value instanceof Number && expected instanceof Number) {
            return ((Number) value).longValue() == ((Number) expected).longValue();
        }
        return Objects.equals(value, expected);
    }

    public RealmQuery<E> equalTo(String fieldName, final String value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String fieldName, final Integer value) {
        return add(fieldName, v -> same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final String value) {
        return add(fieldName, v -> !same(v, value));
    }

    public RealmQuery<E> notEqualTo(String fieldName, final Integer value) {
        return add(fieldName, v -> !same(v, value));
    }

    /** '*' stands for any run of characters, '?' for one character. */
    public RealmQuery<E> like(String fieldName, String value, Case casing) {
        StringBuilder regex = new StringBuilder();
        for (char c : value.toCharArray()) {
            regex.append(c == '*' ? ".*" : c == '?' ? "." : Pattern.quote(String.valueOf(c)));
        }
        int flags = Pattern.DOTALL | (casing == Case.INSENSITIVE ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0);
        final Pattern pattern = Pattern.compile(regex.toString(), flags);
        return add(fieldName, v -> v instanceof String && pattern.matcher((String) v).matches());
    }

    public RealmQuery<E> beginGroup() {
        groups.add(new Group());
        return this;
    }

    public RealmQuery<E> endGroup() {
        if (groups.size() < 2) {
            throw new UnsupportedOperationException("endGroup() without a matching beginGroup()");
        }
        Group group = groups.remove(groups.size() - 1);
        List<List<Condition>> terms = groups.get(groups.size() - 1).terms;
        terms.get(terms.size() - 1).add(group);
        return this;
    }

    public RealmQuery<E> or() {
        groups.get(groups.size() - 1).terms.add(new ArrayList<Condition>());
        return this;
    }

    private List<E> matching() {
        realm.checkIfValid();
        if (groups.size() > 1) {
            throw new UnsupportedOperationException("Missing endGroup()");
        }
        List<E> found = new ArrayList<>();
        for (E object : realm.store.findAll(clazz)) {
            if (groups.get(0).matches(object)) {
                found.add(object);
            }
        }
        return found;
    }

    /**
     * The list is fixed at the call; the library's RealmResults keep updating as the data changes.
     */
    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, matching());
    }

    public E findFirst() {
        List<E> found = matching();
        return found.isEmpty() ? null : found.get(0);
    }

    /** Sorted ascending by the field; nulls first. */
    public RealmResults<E> findAllSorted(String fieldName) {
        return new RealmResults<>(realm, sorted(matching(), fieldName, Sort.ASCENDING));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<E> sorted(List<E> objects, String fieldName, Sort order) {
        final java.lang.reflect.Field field = RealmStore.field(clazz, fieldName);
        Comparator<E> byField = (a, b) -> {
            Comparable x = (Comparable) RealmStore.get(field, a);
            Comparable y = (Comparable) RealmStore.get(field, b);
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : x.compareTo(y);
        };
        Collections.sort(objects, order.getValue() ? byField : byField.reversed());
        return objects;
    }
}
