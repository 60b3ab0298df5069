package com.dorvinex.swatracker.mrcsb;

/**
 * The starter module. The screens here only name it as a field type.
 */
public class starter {
}
