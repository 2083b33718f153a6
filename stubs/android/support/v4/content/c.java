/*
 * Stand-in for the support library's shrunk local broadcast manager type. The app only declares
 * a field of it, so it has no members.
 */
package android.support.v4.content;

public final class c {
}
