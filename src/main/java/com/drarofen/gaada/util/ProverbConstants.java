package com.drarofen.gaada.util;

/**
 * The meanings of the proverbs in Constant, read by name through reflection as M1, M2, ...
 */
public class ProverbConstants {
}
