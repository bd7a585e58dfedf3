/*
 * Holds the two values a caller's gender rule can return.
 */
package no.obredor.id.api;

public enum Gender {
    MALE, FEMALE
}
