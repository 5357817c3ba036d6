/*
 * Stand-in for v5.ApiName, an obfuscated annotation of unknown origin that gives an enum
 * constant the name the floor-plan API uses for it.
 */
package v5

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class ApiName(val value: String)
