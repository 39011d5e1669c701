package cn.seldenor.lpublic.data.entry.data.cert

/** A driver's car as the server keeps it, with its audit state (1 under review, 2 passed, 3 failed). */
data class CarInfoEntity(
    val coDriver: Int?,
    val licencePlate: String?,
    val ownerName: String?,
    val vehicleBrand: String?,
    val emissions: String?,
    val vehicleRegistrationDate: String?,
    val engineNumber: String?,
    val vehicleIdentificationNumber: String?,
    val coDriverName: String?,
    val coDriverMobile: String?,
    val state: Int,
    val auditContent: String?
)
