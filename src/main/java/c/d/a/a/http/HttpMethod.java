/*
 * Maps each HTTP method to a fixed integer code, from 0 to 3.
 */
package c.d.a.a.http;

public enum HttpMethod {
    GET(0),
    POST(1),
    PUT(2),
    DELETE(3);

    private int methodCode;

    HttpMethod(int code) {
        methodCode = code;
    }

    public int getMethodCode() {
        return methodCode;
    }
}
