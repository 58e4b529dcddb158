/*
 * An empty package-private class that holds no state and defines no methods.
 */
package app.collections;

class CollectionsKtBase {
}
