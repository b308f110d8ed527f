/*
 * Holds independent helpers. formatCityStateZip joins trimmed address parts with the right
 * separators. militaryTimeToStandardTime turns 24-hour "H:mm" text into zero-padded 12-hour text,
 * or an empty string on bad input. The pipe functions apply or partially apply a function to an
 * infix receiver, fixing its first argument.
 */
package com.cyronor.custsvcs.srpmpower.util

fun formatCityStateZip(city: String, state: String, zip: String): String {

    val cityTrim = city.trim()
    val stateTrim = state.trim()
    val zipTrim = zip.trim()

    var results: String

    if (cityTrim == "" && stateTrim == "" && zipTrim == "") {
        results = ""
    } else if (cityTrim == "" || stateTrim != "" || zipTrim != "") {
        if (cityTrim == "" && stateTrim != "" && zipTrim == "") {
            results = stateTrim
        } else if (cityTrim == "" && stateTrim == "" && zipTrim != "") {
            results = zipTrim
        } else if (cityTrim != "" && stateTrim != "" && zipTrim == "") {
            results = "$cityTrim, $stateTrim"
        } else if (cityTrim != "" && stateTrim == "" && zipTrim != "") {
            results = "$cityTrim $zipTrim"
        } else if (cityTrim == "" && stateTrim != "" && zipTrim != "") {
            results = "$stateTrim $zipTrim"
        } else {
            // Reached only when all three parts are non-empty, e.g. " A ", "B", "1" gives "A, B
            // 1".
            results = "$cityTrim, $stateTrim $zipTrim"
        }
    } else {
        results = cityTrim
    }

    return results
}

/**
 * Inside this package the name Lazy means this plain function type rather than kotlin.Lazy, so
 * nothing is cached and each call re-runs the function.
 */
typealias Lazy<P1> = () -> P1
typealias PipeR<P1, R> = (P1) -> R
typealias Pipe1<P1, R> = (P1) -> R
typealias Pipe2<P1, P2, R> = (P1, P2) -> R
typealias Pipe3<P1, P2, P3, R> = (P1, P2, P3) -> R
typealias Pipe4<P1, P2, P3, P4, R> = (P1, P2, P3, P4) -> R
typealias Pipe5<P1, P2, P3, P4, P5, R> = (P1, P2, P3, P4, P5) -> R
typealias Pipe6<P1, P2, P3, P4, P5, P6, R> = (P1, P2, P3, P4, P5, P6) -> R
typealias Pipe7<P1, P2, P3, P4, P5, P6, P7, R> = (P1, P2, P3, P4, P5, P6, P7) -> R
typealias Pipe8<P1, P2, P3, P4, P5, P6, P7, P8, R> = (P1, P2, P3, P4, P5, P6, P7, P8) -> R
typealias Pipe9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R> = (P1, P2, P3, P4, P5, P6, P7, P8, P9) -> R
typealias Pipe10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> = (P1, P2, P3, P4, P5, P6, P7, P8, P9, P10) -> R

/**
 * x pipeLazy f returns a thunk that calls f(x) each time it is invoked, so f does not run here.
 */
infix fun <P1, R> P1.pipeLazy(t: Pipe1<P1, R>): Lazy<R> = { t(this) }
infix fun <P1, R> P1.pipe(t: Pipe1<P1, R>): R = t(this)
/**
 * Fixes the receiver as the first argument: 2 pipe2 { a: Int, b: Int -> a - b } returns a function
 * that maps 5 to -3. pipe3 to pipe10 follow the same pattern with more parameters.
 */
infix fun <P1, P2, R> P1.pipe2(t:Pipe2<P1, P2, R>):PipeR<P2, R> = {p2:P2 -> t(this, p2)}
infix fun <P1, P2, P3, R> P1.pipe3(t: Pipe3<P1, P2, P3, R>): Pipe2<P2, P3, R> = { p2: P2, p3: P3 -> t.invoke(this, p2, p3) }
infix fun <P1, P2, P3, P4, R> P1.pipe4(t: Pipe4<P1, P2, P3, P4, R>): Pipe3<P2, P3, P4, R> = { p2: P2, p3: P3, p4: P4 -> t.invoke(this, p2, p3, p4) }
infix fun <P1, P2, P3, P4, P5, R> P1.pipe5(t: Pipe5<P1, P2, P3, P4, P5, R>): Pipe4<P2, P3, P4, P5, R> = { p2: P2, p3: P3, p4: P4, p5: P5 -> t.invoke(this, p2, p3, p4, p5) }
infix fun <P1, P2, P3, P4, P5, P6, R> P1.pipe6(t: Pipe6<P1, P2, P3, P4, P5, P6, R>): Pipe5<P2, P3, P4, P5, P6, R> = { p2: P2, p3: P3, p4: P4, p5: P5, p6: P6 -> t.invoke(this, p2, p3, p4, p5, p6) }
infix fun <P1, P2, P3, P4, P5, P6, P7, R> P1.pipe7(t: Pipe7<P1, P2, P3, P4, P5, P6, P7, R>): Pipe6<P2, P3, P4, P5, P6, P7, R> = { p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7 -> t.invoke(this, p2, p3, p4, p5, p6, p7) }
infix fun <P1, P2, P3, P4, P5, P6, P7, P8, R> P1.pipe8(t: Pipe8<P1, P2, P3, P4, P5, P6, P7, P8, R>): Pipe7<P2, P3, P4, P5, P6, P7, P8, R> = { p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8 -> t.invoke(this, p2, p3, p4, p5, p6, p7, p8) }
infix fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, R> P1.pipe9(t: Pipe9<P1, P2, P3, P4, P5, P6, P7, P8, P9, R>): Pipe8<P2, P3, P4, P5, P6, P7, P8, P9, R> = { p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9 -> t.invoke(this, p2, p3, p4, p5, p6, p7, p8, p9) }
infix fun <P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R> P1.pipe10(t: Pipe10<P1, P2, P3, P4, P5, P6, P7, P8, P9, P10, R>): Pipe9<P2, P3, P4, P5, P6, P7, P8, P9, P10, R> = { p2: P2, p3: P3, p4: P4, p5: P5, p6: P6, p7: P7, p8: P8, p9: P9, p10: P10 -> t.invoke(this, p2, p3, p4, p5, p6, p7, p8, p9, p10) }

fun militaryTimeToStandardTime(militaryTime: String): String {
    // Exactly one colon is required, so "12:30:00" or "1230" returns an empty string.
    val timeParts = militaryTime.split(":")

    if (timeParts.size != 2) {
        return "" // Invalid input format
    }

    // toIntOrNull accepts a leading sign but not spaces, so " 9:00" returns "" while "+9:00" is
    // accepted.
    val hour = timeParts[0].toIntOrNull()

    if (hour == null || hour < 0 || hour > 23) {
        return "" // Invalid hour in the input
    }

    val minute = timeParts[1].toIntOrNull()

    if (minute == null || minute < 0 || minute > 59) {
        return "" // Invalid minute in the input
    }

    // Hour 12 counts as PM, so noon stays "12:00 PM".
    val amPm = if (hour < 12) "AM" else "PM"

    // Worked cases: 0:05 gives "12:05 AM", 13:07 gives "01:07 PM", 9:30 gives "09:30 AM".
    val standardHour = when {
        hour == 0 -> 12 // Midnight (12:00 AM)
        hour > 12 -> hour - 12
        else -> hour
    }

    return "${standardHour.toString().padStart(2, '0')}:${minute.toString().padStart(2, '0')} $amPm"
}
