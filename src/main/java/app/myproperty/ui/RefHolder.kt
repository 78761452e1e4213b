/*
 * Wraps a nullable Ref.ObjectRef so it can be handed to a dialog.
 */
package app.myproperty.ui

import kotlin.jvm.internal.Ref

class RefHolder (val ref: Ref.ObjectRef<*>?)
