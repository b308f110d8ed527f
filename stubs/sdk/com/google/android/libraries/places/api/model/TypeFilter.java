// Stand-in for Google Places (the served 6.x lacks this API and its server cannot be had): the kind of
// place predictions are limited to.
package com.google.android.libraries.places.api.model;

/**
 * Only ADDRESS here; the library has more kinds.
 */
public enum TypeFilter {
    ADDRESS
}
