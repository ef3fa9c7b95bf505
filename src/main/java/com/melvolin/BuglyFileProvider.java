/*
 * Declares an empty subclass of the AndroidX FileProvider, inheriting all its behavior.
 */
package com.melvolin;

import androidx.core.content.FileProvider;

public class BuglyFileProvider extends FileProvider {
}
