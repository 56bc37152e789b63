package model;

/** A channel category; StateGetter reads it from a state. */
public final class Category {
}
