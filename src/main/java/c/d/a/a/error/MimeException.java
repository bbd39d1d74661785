/*
 * Checked exception that carries an optional message about a MIME problem.
 */
package c.d.a.a.error;

public class MimeException extends Exception{
    public MimeException() {
        super();
    }

    public MimeException(String message) {
        super(message);
    }
}
