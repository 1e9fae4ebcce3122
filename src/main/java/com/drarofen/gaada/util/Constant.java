package com.drarofen.gaada.util;

/**
 * The proverb texts, read by name through reflection as P1, P2, ...
 */
public class Constant {
}
