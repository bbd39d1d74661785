package numbers;

/**
 * Base of the number helpers; holds no state.
 */
public class NumbersBase {
    NumbersBase() {
    }
}
