/*
 * Checks that createConfirmMessage returns null for downlink and DATAUP_DES frames, returns a
 * fresh message on each call for DATAUP, and leaves the source message unchanged.
 */
package com.zalretor.iot.protoparser.gaeadcu.message;

import static org.assertj.core.api.Assertions.assertThat;

import com.zalretor.iot.protoparser.gaeadcu.constant.Constants;

import org.junit.jupiter.api.Test;

class DcuMessageTest {

    @Test
    void onlyHeartbeatAndPlainDataUploadAreConfirmed() {
        DcuMessage message = new DcuMessage();
        message.setFunction(Constants.FUNCTION_CODE_DATADOWN);
        assertThat(message.createConfirmMessage()).isNull();
        message.setFunction((byte) Constants.FUNCTION_CODE_DATAUP_DES);
        assertThat(message.createConfirmMessage()).isNull();
        message.setFunction((byte) Constants.FUNCTION_CODE_DATAUP);
        assertThat(message.createConfirmMessage()).isNotSameAs(message.createConfirmMessage());
        // Building the reply sets transDown only on the reply.
        assertThat(message.getTransDown()).isFalse();
    }
}
