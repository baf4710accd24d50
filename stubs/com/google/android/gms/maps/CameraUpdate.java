/*
 * Stand-in for Google Maps (a renderer backed by Play services and the device, not served for
 * android.support code): see README.md. It keeps what the app sets and draws nothing.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.CameraPosition;

public final class CameraUpdate {

    final CameraPosition position;

    CameraUpdate(CameraPosition position) {
        this.position = position;
    }
}
