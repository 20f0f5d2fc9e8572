/*
 * Open base that binds the transformer interface to a replaceable FlowTransfer.
 */
package app.rx.transfer

open class DefaultTransferTransformer(
        override var transfer: FlowTransfer
) : TransferTransformer
