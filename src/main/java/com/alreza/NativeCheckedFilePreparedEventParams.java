/*
 * An empty package-private class with no members.
 */
package com.alreza;

class NativeCheckedFilePreparedEventParams {
}
