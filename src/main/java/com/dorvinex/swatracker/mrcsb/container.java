package com.dorvinex.swatracker.mrcsb;

/**
 * The container module. The screens here only name it as a field type.
 */
public class container {
}
