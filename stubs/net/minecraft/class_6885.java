// Stand-in for the game's RegistryEntryList.
package net.minecraft;

import java.util.Iterator;
import java.util.List;

/** A list of registry entries. */
public record class_6885<T>(List<class_6880<T>> entries) implements Iterable<class_6880<T>> {
  @SafeVarargs
  public static <T> class_6885<T> method_40246(class_6880<T>... entries) {
    return new class_6885<>(List.of(entries));
  }

  public boolean contains(class_6880<T> entry) {
    return entries.contains(entry);
  }

  @Override
  public Iterator<class_6880<T>> iterator() {
    return entries.iterator();
  }
}
