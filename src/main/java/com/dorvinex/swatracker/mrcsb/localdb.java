package com.dorvinex.swatracker.mrcsb;

/**
 * The localdb module. The screens here only name it as a field type.
 */
public class localdb {
}
