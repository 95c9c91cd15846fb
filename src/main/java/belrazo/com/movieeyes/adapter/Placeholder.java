/*
 * Declares an empty package-private class with no fields or methods.
 */
package belrazo.com.movieeyes.adapter;

class Placeholder {}
