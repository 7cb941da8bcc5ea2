// A small replacement for the Luban library, written for this app: only the members the app calls.
package top.zibin.luban;

public interface CompressionPredicate {
    /** False leaves the image at that path as it is. */
    boolean apply(String path);
}
