// Stand-in for the B4X DateUtils library module: the screens only name it as a field type.
package b4a.example;

public class dateutils {
}
