/*
 * Exposes a JsonInput's source as its stream property, typed u_2.
 */
package app.json

import kotlinx.serialization.json.internal.u_2

val JsonInput.stream: u_2 get() = source
