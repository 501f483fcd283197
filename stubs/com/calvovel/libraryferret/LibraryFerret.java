// Stand-in for the maker's library mod LibraryFerret, which can't be had: its logger alone.
package com.calvovel.libraryferret;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** The shared library of the maker's mods. */
public final class LibraryFerret {
  public static final Logger LOGGER = LoggerFactory.getLogger("libraryferret");
}
