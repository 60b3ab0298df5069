// Stand-in for the B4X XUI Views utilities module: the screens only name it as a field type.
package com.dorvinex.swatracker.mrcsb;

public class xuiviewsutils {
}
