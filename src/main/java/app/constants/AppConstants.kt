package app.constants

/**
 * Values are stored preference keys; changing one strands what was saved under the old key.
 */
object AppConstants {
    /** Preference key of the driver's service type. */
    const val serviceType = "serviceType"
}
