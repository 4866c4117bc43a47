/*
 * Declares a Dagger module with no bindings, methods or subcomponents.
 */
package com.brasaren.micmd.ui.conversation;

import dagger.Module;

@Module
public abstract class EditImageModule {
}
