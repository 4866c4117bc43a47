/*
 * An empty package-private class that declares no fields or methods.
 */
package com.alreza;

class NativeThriftParams
{
}
