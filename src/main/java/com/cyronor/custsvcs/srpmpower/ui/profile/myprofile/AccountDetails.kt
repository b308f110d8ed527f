/*
 * Two stateless composables draw the account-details part of a profile screen: a header with a
 * title and a gray rule, and a labeled service-address block. The address block reads a
 * ServiceAddressViewModel's fields each time it composes and joins them into two text lines, with
 * street and city case-normalized.
 */
package com.cyronor.custsvcs.srpmpower.ui.profile.myprofile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cyronor.custsvcs.srpmpower.R
import com.cyronor.custsvcs.srpmpower.ui.common.SRPHeaderTextLighGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPMediumTextBlueGrey
import com.cyronor.custsvcs.srpmpower.ui.common.SRPTextBlueGrey
import com.cyronor.custsvcs.srpmpower.util.capitalizeWords
import java.util.Locale

@Composable
fun AccountDetailsHeader() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The 40dp height fixes the header row's size whatever the title's length, and the
        // title-plus-divider column is centered vertically inside it.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(40.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SRPMediumTextBlueGrey(stringResource(id = R.string.account_details))

                // The 16dp top padding separates the rule from the title; the rule spans the
                // column's width.
                Divider(
                    modifier = Modifier.padding(top = 16.dp),
                    color = Color.Gray,
                    thickness = 1.dp
                )
            }
        }
    }
}

@Composable
fun AccountDetailsServiceAddress(addressVM: ServiceAddressViewModel) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SRPHeaderTextLighGrey(stringResource(R.string.service_address))

        Spacer(modifier = Modifier.height(10.dp))

        // Pieces are joined with single spaces, so an empty direction or unit number leaves a
        // doubled or trailing space. Lowercasing with Locale.ROOT keeps that step independent of
        // the device language before capitalizeWords runs.
        SRPTextBlueGrey(
            addressVM.houseNumber + " " + addressVM.addressDirection + " " +
                    addressVM.streetName.lowercase(Locale.ROOT).capitalizeWords() + " " +
                    addressVM.unitNumber
        )

        // Only the city name is case-normalized; state and zip code are shown as the view model
        // holds them, in a "city, state zip" layout.
        SRPTextBlueGrey(
            addressVM.cityName.lowercase(Locale.ROOT).capitalizeWords() + ", " +
                    addressVM.state + " " + addressVM.zipCode
        )
    }
}
